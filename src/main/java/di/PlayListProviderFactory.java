/*
 * Static provider that returns a0c.a0c applied to PlayListModule.INSTANCE's PlayListRepository.
 */
package di;

import fy.a0c;
import fy.a0d;

import playlist.PlayListRepository;

public final class PlayListProviderFactory implements a0d {
    
    public static PlayListRepository providePlayListRepository() {
        return a0c.a0c(PlayListModule.INSTANCE.providePlayListRepository());
    }
}
