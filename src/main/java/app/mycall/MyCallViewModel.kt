package app.mycall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yidui.ui.message.editcall.bean.MyCallListResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import repository.MyCallRepository

class MyCallViewModel(val repo: MyCallRepository) : ViewModel() {
    /**
     * These flows have no replay and no buffer. A value emitted while nothing collects is lost, so
     * late collectors miss earlier results.
     */
    private val myCallListFlow = MutableSharedFlow<MyCallListResponse>()
    private val deleteCountFlow = MutableSharedFlow<Long>()
    private val groupNameFlow = MutableSharedFlow<String>()

    /*检查hello群组状态*/
    suspend fun checkGroupStatus(status: Int): Boolean {
        // The group key is always "hello_group". Only the status varies.
        return repo.checkHelloGroup( "hello_group", status)
    }

    /*删除通话*/
    fun deleteMyCall(myCallId: Long) {
        viewModelScope.launch{
            repo.deleteCall(myCallId).let {
                // Only positive counts are emitted. A zero or negative result produces no event.
                if (it > 0) {
                    deleteCountFlow.emit(it)
                }
            }
        }
    }

    fun getDeleteCount(): SharedFlow<Long> = deleteCountFlow

    fun getMyCallList(): SharedFlow<MyCallListResponse> = myCallListFlow

    fun loadMyCallList(page: Int) {
        viewModelScope.launch{
            // A null response emits nothing, so collectors get no signal for a failed load.
            repo.fetchMyCallList(page)?.let {
                myCallListFlow.emit(it)
            }
        }
    }

    fun getGroupName(): SharedFlow<String> = groupNameFlow

    /*发送通话记录*/
    fun sendMyCall(id: Long, chatId: String, extra: String?,groupName:String) {
        viewModelScope.launch{
            repo.sendCall(id, chatId, extra).let {
                // groupName is the caller's own argument. It is passed back only when sendCall
                // returns true.
                if (it) {
                    groupNameFlow.emit(groupName)
                }
            }
        }
    }
}
