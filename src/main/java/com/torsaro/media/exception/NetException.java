package com.torsaro.media.exception;

/**
 * A response whose code is not 0, carried as an error through an Rx chain.
 */
public class NetException extends RuntimeException {

    private final int code;

    public NetException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
