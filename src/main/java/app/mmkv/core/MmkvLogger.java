package app.mmkv.core;

/**
 * 注意：使用对应的MMkv必须要存在以下四个方法。
 * <p>
 * {@link #isEnabled()}：告诉对应的是否启用当前mmkv的日志，如果不启用，则对应的log无效
 * <p>
 * {@link #log(MMKVLogLevel, String, int, String, String)}：打印对应等级的日志
 * <p>
 * {@link #onFileLengthError(String)}：文件长度出错如何处理
 * <p>
 * {@link #onCRCCheckFail(String)}：文件CRC检查出错如何处理
 */
public interface MmkvLogger {

    /**
     * 启用日志
     * @return 是否启用
     */
    boolean isEnabled();

    /**
     * 打印日志
     * @param level 日志等级
     * @param file 文件对象
     * @param line 行号
     * @param function 打印的方法名
     * @param message mmkv的消息
     */
    void log(MMKVLogLevel level,  String file, int line, String function, String message);

    /**
     * 当前mmkv的文件长度出错，是丢弃还是恢复
     * @param path 文件路径
     * @return 处理方式
     */
    ErrorPolicy onFileLengthError(String path);

    /**
     * 当前mmkv的文件CRC检查出错，是丢弃还是恢复
     * @param path 文件路径
     * @return 处理方式
     */
    ErrorPolicy onCRCCheckFail(String path);
}
