package com.yidui.ui.matchmaker

open class MatchMakerReceptionActivity : androidx.appcompat.app.AppCompatActivity()
