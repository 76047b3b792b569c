/*
 * Builds a FileRepositoryImpl from three dependency holders: a host validator, the file upload
 * network API and the upload response mapper. The constructor and create only store the holders.
 * Every get() passes them to newInstance, which reads each one and constructs a fresh repository,
 * so nothing is cached between calls.
 */
package app.data.repository;

import app.api.auth.HostValidator;
import app.mapper2.SubjectMapper;

/**
 * Фабрика репозитория
 */
public final class FileRepositoryFactory implements d.d.c_2<FileRepositoryImpl> {

   public FileRepositoryFactory(f.a.a_2<HostValidator> downloadManager,
                                f.a.a_2<app.network.FileUploadApi> filesApi,
                                f.a.a_2<SubjectMapper> uploadFileResponseMapper) {
     this.downloadManager = downloadManager;
     this.filesApi = filesApi;
     this.uploadFileResponseMapper = uploadFileResponseMapper;
   }

   @Override
   public FileRepositoryImpl get() {
      // Takes the same path as the static newInstance, so both ways of building stay identical.
      return newInstance(this.downloadManager,
              this.filesApi,
              this.uploadFileResponseMapper);
   }

   public final f.a.a_2<HostValidator> downloadManager;
   public final f.a.a_2<app.network.FileUploadApi> filesApi;
   public final f.a.a_2<SubjectMapper> uploadFileResponseMapper;

   /**
    * Создать фабрику репозитория
    */
   public static FileRepositoryFactory create(f.a.a_2<HostValidator> downloadManager,
                                              f.a.a_2<app.network.FileUploadApi> filesApi,
                                              f.a.a_2<SubjectMapper> uploadFileResponseMapper) {
      return
              new FileRepositoryFactory(downloadManager, filesApi, uploadFileResponseMapper);
   }

   /**
    * Создать экземпляр репозитория
    */
   public static FileRepositoryImpl newInstance(f.a.a_2<HostValidator> downloadManager,
                                                f.a.a_2<app.network.FileUploadApi> filesApi,
                                                f.a.a_2<SubjectMapper> uploadFileResponseMapper) {
     // Argument order matches the FileRepositoryImpl constructor (validator, network API, mapper),
     // and each value is read from its holder only now.
     return
             new FileRepositoryImpl(downloadManager.get(),
                     filesApi.get(),
                     uploadFileResponseMapper.get());
   }
}
