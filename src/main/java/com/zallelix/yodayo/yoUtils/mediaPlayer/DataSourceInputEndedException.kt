/*
 * Signals drained chunks; Base64StreamDataSource.read turns it into -1.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import java.io.IOException

class DataSourceInputEndedException : IOException("Stream ended")
