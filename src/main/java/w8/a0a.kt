package w8

/** The renamed Gson TypeToken; callers subclass it to capture a generic type. */
typealias a0a<T> = com.google.gson.reflect.TypeToken<T>
