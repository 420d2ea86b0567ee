package app.conversation2

/** The normal conversation row, under the name BrandBinder looks it up by. */
typealias ConversationViewHolder = holder.ConversationNormalHolder
