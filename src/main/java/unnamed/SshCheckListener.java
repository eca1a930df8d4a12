/*
 * Routes a check-box change to one of four static SshActivity handlers. Each call passes the
 * activity and the same four check boxes fixed at construction, so a handler can read or update
 * all of them together. The mode is also fixed at construction and is checked on every event.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.eltatia.tunnel.activities.SshActivity;

public final class SshCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final CheckBox firstCheckBox;
   public final CheckBox fourthCheckBox;
   /**
    * Values other than 0, 1 or 2, including negative ones, fall to the default case and reach
    * onSslProxyChecked.
    */
   public final int mode;
   public final SshActivity sshActivity;
   public final CheckBox secondCheckBox;
   public final CheckBox  thirdCheckBox;

   public SshCheckListener(SshActivity sshActivity , CheckBox firstCheckBox, CheckBox secondCheckBox , CheckBox thirdCheckBox , CheckBox fourthCheckBox , int mode) {
      this.mode = mode;
      this.sshActivity = sshActivity;
      this.firstCheckBox = firstCheckBox;
      this.secondCheckBox = secondCheckBox;
      this.thirdCheckBox = thirdCheckBox;
      this.fourthCheckBox = fourthCheckBox;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // mode selects which SshActivity handler receives the change
      switch(this.mode) {
      case 0:
         // The handlers are static, so the activity is passed in explicitly, together with the
         // changed button and its new state.
         SshActivity.onDirectChecked(this.sshActivity,this.firstCheckBox , this.secondCheckBox , this.thirdCheckBox , this.fourthCheckBox , button , isChecked);
         break;
      case 1:
         SshActivity.onPayloadChecked(this.sshActivity ,this.firstCheckBox , this.secondCheckBox , this.thirdCheckBox , this.fourthCheckBox , button  , isChecked);
         break;
      case 2:
         SshActivity.onProxyChecked(this.sshActivity , this.firstCheckBox,  this.secondCheckBox,  this.thirdCheckBox , this.fourthCheckBox , button , isChecked);
         break;
      default:
         SshActivity.onSslProxyChecked(this.sshActivity ,this.firstCheckBox , this.secondCheckBox, this.thirdCheckBox,  this.fourthCheckBox , button  , isChecked);
      }

   }
}
