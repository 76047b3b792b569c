/*
 * Shared singleton factory whose get() and newInstance() each return a new FileViewMapper, so no
 * mapper is reused between calls.
 */
package app.mapper;

public final class FileViewMapperFactory implements d.d.c_2<FileViewMapper> {
  public static final FileViewMapperFactory INSTANCE = new FileViewMapperFactory();

  @Override
  public FileViewMapper get() {
    return newInstance();
  }

  public static FileViewMapperFactory getInstance() {
      return INSTANCE;
  }

  public static FileViewMapper newInstance() {
    return new FileViewMapper();
  }
}
