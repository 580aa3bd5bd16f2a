/*
 * Immutable snapshot of a screen's load state, created only through the static factories, which
 * fix which fields are set. LOADING and ERROR may carry data, only CONTENT can report hasMore as
 * true, and only ERROR carries a message; IDLE and EMPTY carry no data at all.
 */
package com.fenranex.mine.common;

public final class MineUiState<T> {
    public enum Status {
        IDLE,
        LOADING,
        CONTENT,
        EMPTY,
        ERROR
    }

    private final Status status;
    private final T data;
    private final boolean hasMore;
    private final String message;

    private MineUiState(Status status, T data, boolean hasMore, String message) {
        this.status = status;
        this.data = data;
        this.hasMore = hasMore;
        this.message = message;
    }

    public static <T> MineUiState<T> idle() {
        return new MineUiState<>(Status.IDLE, null, false, null);
    }

    /**
     * hasMore is forced to false here whatever data is passed, so paging is not offered while
     * loading.
     */
    public static <T> MineUiState<T> loading(T data) {
        return new MineUiState<>(Status.LOADING, data, false, null);
    }

    public static <T> MineUiState<T> content(T data, boolean hasMore) {
        return new MineUiState<>(Status.CONTENT, data, hasMore, null);
    }

    public static <T> MineUiState<T> empty() {
        return new MineUiState<>(Status.EMPTY, null, false, null);
    }

    /**
     * Keeps the given data next to the message, and hasMore is fixed at false, so an error state
     * never asks for another page.
     */
    public static <T> MineUiState<T> error(T data, String message) {
        return new MineUiState<>(Status.ERROR, data, false, message);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns true only for a CONTENT state created with hasMore true; every other factory stores
     * false.
     */
    public boolean hasMore() {
        return hasMore;
    }

    public String getMessage() {
        return message;
    }
}
