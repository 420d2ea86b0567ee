package ui.message.adapter

/**
 * A converter for one message type; every implementation converts a non-null bean.
 */
interface TypedConverter<T> : Converter<T>
