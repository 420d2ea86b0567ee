package com.mltech.data.message.db.table

open class ConversationEntity
