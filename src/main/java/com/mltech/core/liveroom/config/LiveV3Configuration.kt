package com.mltech.core.liveroom.config

open class LiveV3Configuration
