-- PL/SQL stand-ins of the activity log (stubs.plsql).
CREATE SCHEMA IF NOT EXISTS PKP4AL;
CREATE ALIAS IF NOT EXISTS PKP4AL.GET_MODIFIED_TABLES FOR 'stubs.plsql.PKP4AL.getModifiedTables';
