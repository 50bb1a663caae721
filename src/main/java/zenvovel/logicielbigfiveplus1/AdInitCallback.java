/*
 * An empty completion listener passed to MobileAds.initialize by the activity, so nothing runs
 * once initialization completes.
 */
package zenvovel.logicielbigfiveplus1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCallback implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
