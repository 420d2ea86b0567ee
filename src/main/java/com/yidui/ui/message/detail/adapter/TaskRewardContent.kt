package com.yidui.ui.message.detail.adapter

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The reward texts under a sent text: the love-room income and the message task's reward. */
data class RewardState(val income: String?, val reward: String?)

/** Shows the non-empty reward texts of [state], one line each. */
@Composable
fun TaskRewardContent(state: State<RewardState>) {
    val value = state.value
    val text = listOf(value.income, value.reward).filter { !it.isNullOrEmpty() }.joinToString("\n")
    if (text.isNotEmpty()) BasicText(text)
}
