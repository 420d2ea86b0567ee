/*
 * Fetches experiment assignments through AbTestApi and turns each response map into a list of
 * TestGroup or TestVariant. A null or unsuccessful result gives an empty list, so callers get an
 * empty list rather than null.
 */
package app.abtest

import abmodel.TestGroup
import abmodel.TestVariant
import com.yidui.abtest.new_test.bean.ABNewTestV2Request

class ABNewTestRepoImpl(val api: AbTestApi) : AbTestRepo {

    /**
     * The map key becomes the variant key. Entries with an empty key or a null variant are
     * dropped, so a two-entry map with one null variant yields one TestVariant.
     */
    override suspend fun getAbListV2(requirementNames: String): List<TestVariant> {
        val result = api.getAbGroupV2(ABNewTestV2Request(requirementNames)).await(showErrorToast = false)
        return if (result != null && result.isSuccess) {
            result.data
                ?.map {
                    val key = it.key
                    val value = it.value
                    val variant = value.variant
                    // Entries without a key or variant are skipped
                    if (key.isNotEmpty() && variant != null) TestVariant(key, variant, value.strategy_key) else null
                }
                ?.filterNotNull()
                ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * A missing gid becomes an empty string rather than dropping the entry. Only entries with
     * empty keys are filtered out.
     */
    override suspend fun getAbList(eids: String): List<TestGroup> {
        val result = api.getAbGroup(eids).await(showErrorToast = false)
        return if (result != null && result.isSuccess) {
            result.data?.map {
                TestGroup(it.key, it.value.gid ?: "")
            }?.filter {
                it.key.isNotEmpty()
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

}
