/*
 * Holds one JSON-RPC reply as read from JSON; with no setters or constructor, its fields are
 * filled by reflection during parsing and only read afterwards.
 */
package com.zendetor.base.model;

/** A JSON-RPC response: the result, or the error when the call failed. */
public class JsonRpcResponse<T> {
    private String id;
    private String jsonrpc;
    private T result;
    private JsonRpcError error;

    public String getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public T getResult() {
        return result;
    }

    public JsonRpcError getError() {
        return error;
    }

    /**
     * Only the error decides: a reply with neither result nor error counts as a success with a
     * null result.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public static class JsonRpcError {
        private int code;
        private String message;
        private Object data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public Object getData() {
            return data;
        }
    }
}
