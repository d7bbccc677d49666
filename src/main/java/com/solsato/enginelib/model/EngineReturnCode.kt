/*
 * Enumerates the outcomes that engine utilities return: plain success or failure, plus codes for
 * version, authorization, file reading, parameter, configuration, UI parameter and stage results.
 */
package com.solsato.enginelib.model

/**
 * Return code is used as the return value of some utilities of engine.
 */
enum class EngineReturnCode {
    /**
     * This value represents the success of the called utility.
     */
    Success,
    /**
     * This value represents the failure of the called utility.
     */
    Failed,
    VersionNotSupported,
    AuthorizationPass,
    AuthorizationFailed,
    ReadFileFailed,
    InvalidParams,
    MissingConfig,
    InvalidUIParams,
    InvalidStages,
}
