/*
 * Abstracts fetching experiment groups and variants from comma-separated id strings.
 */
package app.abtest

import abmodel.TestGroup
import abmodel.TestVariant

interface AbTestRepo {

    suspend fun getAbListV2(requirementNames: String): List<TestVariant>

    suspend fun getAbList(eids: String): List<TestGroup>
}
