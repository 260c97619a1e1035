package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * SSLSocketAdapter接口.
 */
public interface SslSocketAdapter {
    /**
     * 是否与给定的SSLSocket相对应.
     */
    boolean isCompatible(SSLSocket sslSocket);

    /**
     * 设置协议列表.
     */
    void setProtocols(SSLSocket sslSocket, String hostName, List protocols) throws IOException, NoSuchMethodException;

    /**
     * 返回该套接字选择的协议.
     */
    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    /**
     * 是否支持当前提供者.
     */
    boolean isSupported();
}
