/*
 * Plain holder that also carries the Context it was inflated with.
 */
package adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View, var context: Context?) : RecyclerView.ViewHolder(itemView)
