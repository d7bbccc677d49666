package me.selledex.uc.remote.repository

/*
 * Names that stood for the same repository as another class; each points at the class that holds
 * the members of both.
 */
typealias MeRepositoryImpl = MeRepository
typealias NewsFeedRepositoryImpl = NewsFeedRepository
typealias RemoteUserRepository = UserRepository
typealias MessageRepositoryImpl = MessageRepository
typealias RepositoryDependencies = ChatToEarnRepository
typealias DidVerificationRepositoryImpl = DIDRepositoryImpl
typealias AnalyticsRepositoryImpl = AnalyticsRepository
typealias GeocodingRepository = GeoRepository
typealias AdsRepositoryImpl = AdsRepository
typealias TopicRepositoryImpl = TopicRepository
typealias StrangerProfileRemoteSource = StrangerProfileRepository
typealias AuthRepositoryImpl = AuthRepository
