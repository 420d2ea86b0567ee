package base

import com.mltech.core.share.common.bean.ShareDataBean

/** A share channel: hands the data to its app and says whether the share was started. */
interface BaseContract {
    fun share(shareData: ShareDataBean?): Boolean
}
