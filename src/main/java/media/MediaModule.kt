package media

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin definitions of this layer that AppDelegate starts; parts add theirs here.
 */
fun mediaModule(): Module = module {
}
