/*
 * Joins label values with " · ", skipping blank values, and skips "distance" labels without
 * location permission.
 */
package app.label

import com.mltech.data.message.bean.LabelModel

object LabelTextFormatter {
    fun toLabelText(label: LabelModel): CharSequence {
        return label.value ?: ""
    }

    fun joinLabels(list: List<LabelModel>?, hasLocationPermission: Boolean): String? {
        if (list.isNullOrEmpty()) return null
        val labelList = list.filter {
            !it.value.isNullOrBlank() && (hasLocationPermission || it.type != "distance")
        }
        // Returns "" when every label is filtered out, unlike null for empty input.
        return labelList.joinToString(" · ") { toLabelText(it) }
    }
}
