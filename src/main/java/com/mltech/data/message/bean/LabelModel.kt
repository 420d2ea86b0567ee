package com.mltech.data.message.bean

open class LabelModel
