package com.mltech.core.game.common.event

/** Whether the user has taken (or left) a seat in the game. */
data class SeatInState(val isInSeat: Boolean)
