package event

/** An action a chat screen hands to its repository. */
interface ChatEvent
