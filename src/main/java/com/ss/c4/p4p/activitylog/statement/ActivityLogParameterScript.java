/*
 * Command-line entry point that builds the Spring context, reads the original tables from the
 * generator service and renders the parameter registration SQL into a fixed file. Control passes
 * from the service's table list to ActivityLogParameterScriptGenerator.generate, which renders the
 * template straight into the open writer.
 */
package com.ss.c4.p4p.activitylog.statement;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.service.ActivityLogGeneratorService;
import com.ss.c4.p4p.activitylog.statement.template.ActivityLogParameterScriptGenerator;

import java.io.FileWriter;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Activityログのパラメータを登録するスクリプトを出力します。
 * <p>
 * スクリプトのテンプレートは、「ActivityLogParameterScript.ftl」です。
 * このクラスは、ActivityLog用のパラメータ登録スクリプトを生成してファイルに書き出します。
 * 
 */
public class ActivityLogParameterScript {

    public static void main(final String... args) throws Exception {
        final ApplicationContext applicationContext = new ClassPathXmlApplicationContext(ActivityLogConfiguration.AL_APPLICATION_CONTEXT_PATH);
        final ActivityLogGeneratorService activityLogGeneratorService =
            (ActivityLogGeneratorService) applicationContext.getBean("activityLogGeneratorService");

        // These are the original tables, not the ActivityLog tables used by
        // ActivityLogTableScript.
        final List<TableContainer> tables = activityLogGeneratorService.getOriginalTables();
        FileWriter fileWriter = null;
        try {
            // An existing file at this path is overwritten, not appended to.
            fileWriter = new FileWriter("D:/activity-log-parameters.sql");
            ActivityLogParameterScriptGenerator.generate(tables, fileWriter);
        } finally {
            // The null check covers the case where the FileWriter constructor itself threw, so
            // close is only attempted on a writer that was opened.
            if (fileWriter != null) {
                fileWriter.close();
            }
        }

    }

}
