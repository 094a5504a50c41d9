package app.jobs

import app.random.RandomBase
import app.random.ThreadLocalPlatformRandom
import modernrandom.ModernRandom
import platform.PlatformProviderBase

open class PlatformJobProvider : PlatformProviderBase() {

  override fun defaultRandom(): RandomBase {
    // An unknown SDK level is treated like 34 or newer
    return if (BuildVersion.SDK_INT != null && BuildVersion.SDK_INT < 34) {
      ThreadLocalPlatformRandom()
    } else {
      ModernRandom()
    }
  }

  object BuildVersion {
    // Read reflectively; null when unavailable or not positive
    val SDK_INT: Int? = run {
      try {
        // Reflection avoids a hard link to android.os.Build. Any failure, such as the class being
        // absent, gives null.
        val buildVersion = Class.forName("android.os.Build\$VERSION")
        (buildVersion.getField("SDK_INT").get(null) as? Int)
          ?.takeIf { i -> i > 0 }
      } catch (t: Throwable) {
        null
      }
    }
  }
}
