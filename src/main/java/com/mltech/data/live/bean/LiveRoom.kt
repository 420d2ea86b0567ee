package com.mltech.data.live.bean

open class LiveRoom
