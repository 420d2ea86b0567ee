package app.loading;

import java.util.HashMap;
import java.util.Map;

/** The options of one load (size policy, format...), keyed by name. */
public final class Logger2 {
    private final Map<String, Object> values = new HashMap<>();

    public <T> Logger2 set(String key, T value) {
        values.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }
}
