package com.zendetor.api.infrastructure.net.data

import com.zendetor.base.model.JsonRpcResponse

/** A JSON-RPC call the server answered with an error: its code, message and data. */
class ServerException(val error: JsonRpcResponse.JsonRpcError) : Exception(error.message)
