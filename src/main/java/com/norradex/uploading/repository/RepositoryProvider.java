package com.norradex.uploading.repository;

public class RepositoryProvider {

  private static JsonRepository jsonRepository;

  /**
   * The repository is null until this runs; each call replaces it.
   */
  public static void init() {
    jsonRepository = new DefaultJsonRepository();
  }

  public static JsonRepository getJsonRepository() {
    return jsonRepository;
  }
}
