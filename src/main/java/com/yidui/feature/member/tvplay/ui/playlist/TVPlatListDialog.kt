package com.yidui.feature.member.tvplay.ui.playlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import videomodel.SeriesDetail
import videomodel.VideoDetail

/** The episodes of a series; tapping one hands it to [onSelect] and closes the list. */
class TVPlatListDialog(
    context: Context,
    private val series: SeriesDetail,
    private val onSelect: (VideoDetail) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val episodes = series.episodes.orEmpty()
        setTitle(series.title)
        setContentView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, episodes.map { it.title ?: "${it.episode}" })
            setOnItemClickListener { _, _, position, _ ->
                onSelect(episodes[position])
                dismiss()
            }
        })
    }
}
