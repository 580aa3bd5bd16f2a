package com.fenranex.mine.message.home

import com.fenranex.mine.common.MineUiState

/** Which of list, empty view and error view the message centre shows. */
enum class MessageHomeContentState {
    ROWS,
    EMPTY,
    ERROR,
    /** Nothing decided yet (idle, or loading without rows): the views stay as they are. */
    NONE,
    ;

    companion object {
        fun forState(state: MineUiState<List<MessageHomeItem>>): MessageHomeContentState = when {
            !state.data.isNullOrEmpty() -> ROWS
            state.status == MineUiState.Status.ERROR -> ERROR
            state.status == MineUiState.Status.CONTENT || state.status == MineUiState.Status.EMPTY -> EMPTY
            else -> NONE
        }
    }
}
