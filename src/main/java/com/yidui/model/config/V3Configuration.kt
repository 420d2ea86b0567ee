package com.yidui.model.config

open class V3Configuration
