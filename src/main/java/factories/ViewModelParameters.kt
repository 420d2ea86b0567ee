package factories

/** The Koin view-model factory under the name the view-model helpers import. */
typealias ViewModelParameters = org.koin.androidx.viewmodel.factory.KoinViewModelFactory
