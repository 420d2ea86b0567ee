package com.mltech.base.dot.model

open class DotApiModel
