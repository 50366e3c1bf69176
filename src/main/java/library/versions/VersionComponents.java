/*
 * Creates component definitions that add VersionComponent entries to a set, either with a fixed
 * name and version or with a version computed from the Context by a caller-supplied extractor.
 */
package library.versions;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

/** 构建 {@link VersionComponent} 组件的工具。*/
public class VersionComponents {

  /**
   * 定义具有给定名称和版本的组件。
   */
  public static Component<?> ofVersion(String name, String version) {
    return Component.of(VersionComponent.of(name, version), VersionComponent.class);
  }
/**
 * 定义一个组件，其版本由 {@link VersionExtractor} 从注入的 {@link Context} 中提取。
 *
 * @param name 此库的可读名称，用来标记组件。
 * @param extractor 提取器，从上下文中检测和返回版本
 */
public static Component<?> ofContextVersion(String name, VersionExtractor<Context> extractor) {
    // The component goes into the VersionComponent set and requires a Context, so the extractor
    // runs only when the container invokes this factory, not when the definition is built.
    return Component.intoSetBuilder(VersionComponent.class)
        .add(Dependency.required(Context.class))
        .factory(
            container ->
                createContextVersion(name, extractor, container))
        .build();
  }

  private static VersionComponent createContextVersion(
      String name, VersionExtractor extractor, ComponentContainer container) {
    // The extractor's return value is used as the version as-is.
    return VersionComponent.of(name, extractor.extract(container.get(Context.class)));
  }

  /**
   * 版本检测功能的接口。
   *
   * @param <T> 作为版本信息源的类型
   */
  public interface VersionExtractor<T> {
    /**
     * 从给定对象中提取版本。
     */
    String extract(T input);
  }
}
