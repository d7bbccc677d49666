/*
 * Opens one SQLDelight database for the sign engine and exposes it in layers: the database
 * singleton, one singleton per generated queries object taken from it, and the session and
 * proposal repositories built from those queries. Every queries singleton reads its property off
 * the same SignDatabase instance, so all of them share one driver. Koin resolves definitions when
 * they are first requested, not in declaration order, so the order of the single lines does not
 * matter. What matters is that each type is declared once, because the repositories pull their
 * constructor arguments by type alone.
 */
package com.valtatix.sign.di

import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.di.DRIVER_FACTORY
import com.valtatix.android.di.DriverFactory
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.ui.routes.connect.all_wallets.AllWalletsPageLoadingOrNamespacesFunction
import com.valtatix.sign.storage.SignDatabase
import com.valtatix.sign.storage.data.dao.authenticatereponse.AuthenticateResponseTopicDaoQueries
import com.valtatix.sign.storage.data.dao.linkmode.LinkModeDaoQueries
import com.valtatix.sign.storage.data.dao.namespace.NamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.proposal.ProposalDaoQueries
import com.valtatix.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries
import com.valtatix.sign.storage.data.dao.session.SessionDaoQueries
import com.valtatix.sign.storage.data.dao.temp.TempNamespaceDaoQueries
import com.valtatix.sign.storage.proposal.ProposalStorageRepository
import com.valtatix.sign.storage.sequence.SessionStorageRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The sign database (its own file) and its repositories. */
fun storageModule(): Module = module {
    single(definition = def<SignDatabase>(StorageModuleBinding4()))
    single(definition = def<SessionDaoQueries>(StorageModuleBinding9()))
    single(definition = def<NamespaceDaoQueries>(AllWalletsPageLoadingOrNamespacesFunction(1)))
    single(definition = def<OptionalNamespaceDaoQueries>(StorageModuleBinding3()))
    single(definition = def<ProposalDaoQueries>(StorageModuleBinding10()))
    single(definition = def<ProposalNamespaceDaoQueries>(StorageModuleBinding7()))
    single(definition = def<TempNamespaceDaoQueries>(StorageModuleBinding2()))
    single(definition = def<LinkModeDaoQueries>(StorageModuleBinding6()))
    single(definition = def<AuthenticateResponseTopicDaoQueries>(StorageModuleBinding8()))
    single(definition = def<SessionStorageRepository>(StorageModuleBinding1()))
    single(definition = def<ProposalStorageRepository>(StorageModuleBinding5()))
}

/**
 * The driver factory is looked up under the DRIVER_FACTORY qualifier, so an unqualified
 * DriverFactory definition would not be picked. It is handed a fixed file name and the generated
 * schema, so the sign tables live in a file of their own.
 */
@JvmName("a")
fun storageSignDatabase(scope: Scope, params: ParametersHolder): SignDatabase =
    SignDatabase(scope.get<DriverFactory>(named(DRIVER_FACTORY)).invoke("WalletConnectV2.db", SignDatabase.Schema))

/**
 * These accessors return the queries objects the database singleton already holds. The functions
 * keep no state of their own and ignore params.
 */
@JvmName("c") fun storageSessions(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().sessionDaoQueries
@JvmName("d") fun storageNamespaces(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().namespaceDaoQueries
@JvmName("e") fun storageOptionalNamespaces(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().optionalNamespaceDaoQueries
@JvmName("f") fun storageProposals(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().proposalDaoQueries
@JvmName("g") fun storageProposalNamespaces(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().proposalNamespaceDaoQueries
@JvmName("h") fun storageTempNamespaces(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().tempNamespaceDaoQueries
@JvmName("i") fun storageLinkMode(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().linkModeDaoQueries
@JvmName("j") fun storageResponseTopics(scope: Scope, params: ParametersHolder) = scope.get<SignDatabase>().authenticateResponseTopicDaoQueries
/**
 * The six arguments are resolved by the types of SessionStorageRepository's constructor
 * parameters; the proposal repository below takes its three the same way.
 */
@JvmName("l") fun storageSessionRepository(scope: Scope, params: ParametersHolder) = SessionStorageRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
@JvmName("m") fun storageProposalRepository(scope: Scope, params: ParametersHolder) = ProposalStorageRepository(scope.get(), scope.get(), scope.get())
