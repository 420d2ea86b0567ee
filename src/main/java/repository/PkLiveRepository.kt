package repository

typealias PkLiveRepository = pkrepository.PkLiveRepository
