/*
 * Removes each room whose room_id appears in ids from the view model's list and emits the index of
 * each removed room. Matching indexes are gathered first, so the list is not changed while it is
 * being iterated.
 */
package live.container

class RoomRemovalLambda(private val viewModel: LiveContainerViewModel, private val ids: List<String?>) {
    suspend operator fun invoke() {
        val indexed = ArrayList<Int>()

        for ((index, item) in viewModel.getRooms().withIndex()) {
            // A room with a null room or a null room_id matches when ids holds null.
            if (ids.contains(item.room?.room_id)) {
                indexed.add(index)
            }
        }
        if (indexed.isEmpty()) {
            return
        }
        // 从后往前删除，避免索引错位
        for (i in indexed.reversed()) {
            viewModel.getRooms().removeAt(i)
            viewModel.getRemovedIndexEvent().emit(i)
        }
    }
}
