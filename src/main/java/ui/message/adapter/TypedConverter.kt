package ui.message.adapter

/**
 * T is fixed as nullable, so convert may take null and may return null.
 */
interface TypedConverter<T> : Converter<T?>
