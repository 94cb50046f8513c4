/*
 * Declares a single-method contract for reading bytes into a region of an array supplied by the
 * caller.
 */
package playback;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface StreamReader {

    /**
     * Fills buffer from offset with at most length bytes and returns an int result; besides the
     * media data source exceptions, it may signal end of stream or an interrupted read.
     */
    int read(byte[] buffer, int offset, int length) throws androidx.media3.datasource.AssetDataSource.AssetDataSourceException, androidx.media3.datasource.ContentDataSource.ContentDataSourceException, androidx.media3.datasource.FileDataSource.FileDataSourceException, androidx.media3.datasource.DataSourceException, androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException, androidx.media3.datasource.UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException;
}
