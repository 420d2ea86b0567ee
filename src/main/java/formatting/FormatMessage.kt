package formatting

import richtext.MessageTextFormatter

/** A message text with its emoji and markup rendered. */
fun formatMessage(text: String?): CharSequence = MessageTextFormatter.format(text)
