/*
 * Holds one shared factory in INSTANCE; get() and the static create() build a new TeacherMapper on
 * each call, as the mapper takes no dependencies.
 */
package app.mapper;

import d.d.c_2;

public final class TeacherMapperFactory implements c_2<TeacherMapper> {
  public static final TeacherMapperFactory INSTANCE = new TeacherMapperFactory();

  @Override
  public TeacherMapper get() {
    return create();
  }

  public static TeacherMapperFactory getInstance() {
    return INSTANCE;
  }

  public static TeacherMapper create() {
    return new TeacherMapper();
  }
}
