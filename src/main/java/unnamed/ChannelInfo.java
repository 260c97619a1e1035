/*
 * Builds an immutable description of the installed app: a tag, a language code ("zh" or "en")
 * chosen by a flag, and a channel read from the UMENG_CHANNEL manifest meta-data. Brand, model,
 * osVersion and entries start empty and stay writable.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Set;

public final class ChannelInfo {
   public static final Set huaweiChannels = kotlin.collections.SetsKt.setOf(new String[]{"huawei", "8"});
   public static final Set xiaomiChannels = kotlin.collections.SetsKt.setOf(new String[]{"xiaomi", "4"});
   public static final Set vivoChannels = kotlin.collections.SetsKt.setOf(new String[]{"vivo", "13"});
   public static final Set oppoChannels = kotlin.collections.SetsKt.setOf(new String[]{"oppo", "6"});
   public static final Set knownChannels = kotlin.collections.SetsKt.setOf(new String[]{"360", "1", "qq", "2", "pp", "3", "flyme", "5", "coolapk", "15",
         "lenovo", "7", "douyin", "baidu", "9"});
   public final String appTag;
   public final String language;
   public final String channel;
   public String brand;
   public String model;
   public String osVersion;
   public ArrayList entries;
   public String enterpriseName = "";
   public String companyName = "";
   public String mailboxAccount = "";
   public java.util.List<String> privilegeFunctions = new ArrayList<>();

   public ChannelInfo(Application application, String appTag, boolean isChinese) throws PackageManager.NameNotFoundException {
      super();
      this.appTag = appTag;
      this.language = isChinese ? "zh" : "en";
      // 128 is PackageManager.GET_META_DATA, which metaData needs in order to be filled; a missing
      // package throws NameNotFoundException out of the constructor.
      BaseBundle metaData = application.getPackageManager().getApplicationInfo(application.getPackageName(), 128).metaData;
      // The channel meta-data may be stored as a string or as an int; "qq" when there is no meta-data
      String channelName;
      // getString yields null both when the key is absent and when it holds a non-string, so an
      // int value such as 15 becomes "15"; an absent key with meta-data present gives getInt's
      // default, "0".
      if (metaData == null || (channelName = metaData.getString("UMENG_CHANNEL")) == null) {
         if (metaData != null) {
            channelName = String.valueOf(metaData.getInt("UMENG_CHANNEL"));
         } else {
            channelName = "qq";
         }
      }

      this.channel = channelName;
      this.brand = "";
      this.model = "";
      this.osVersion = "";
      this.entries = new ArrayList();
   }

   public final boolean isGoogleChannel() {
      return kotlin.jvm.internal.Intrinsics.areEqual(this.channel, "google");
   }
}
