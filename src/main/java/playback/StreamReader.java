package playback;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface StreamReader {

    int read(byte[] buffer, int offset, int length) throws g1.AssetDataSource.AssetDataSourceException, g1.ContentDataSource.ContentDataSourceException, g1.FileDataSource.FileDataSourceException, g1.DataSourceException, g1.RawResourceDataSource.RawResourceDataSourceException, g1.UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException;
}
