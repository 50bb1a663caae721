/*
 * Empty AppOpenTarget implementation; MyApplication.c creates one for each show.
 */
package zenvovel.logicielbigfiveplus1;

public final class AppOpenTargetImpl implements MyApplication.AppOpenTarget {

}
