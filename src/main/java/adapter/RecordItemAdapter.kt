package adapter

/** Call-record list rows; [Action] names the part of a row that was tapped. */
class RecordItemAdapter {
    enum class Action { ITEM, AVATAR, CUPID_AVATAR, MESSAGE, CALL_AUDIO, CALL_VIDEO, DELETE }
}
