package me.selledex.uc.remote.repository

/*
 * Callers name these repositories by the interfaces they implemented; each name stands for its
 * one implementation, which also holds the members of the older class that had the name.
 */
typealias MeRepository = MeRepositoryImpl
typealias NewsFeedRepository = NewsFeedRepositoryImpl
typealias UserRepository = RemoteUserRepository
typealias MessageRepository = MessageRepositoryImpl
