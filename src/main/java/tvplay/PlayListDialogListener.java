/*
 * Declares one callback that receives a TVPlatListDialog instance.
 */
package tvplay;

import com.yidui.feature.member.tvplay.ui.playlist.TVPlatListDialog;

public interface PlayListDialogListener {
   
   public void showPlayListDialog(TVPlatListDialog dialog);
}
