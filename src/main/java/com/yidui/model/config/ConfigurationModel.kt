package com.yidui.model.config

open class ConfigurationModel
