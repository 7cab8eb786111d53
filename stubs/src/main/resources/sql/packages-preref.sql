-- PL/SQL stand-ins of the pre-referencing part (stubs.plsql.PKPREREF): the P4 values of a pre-referenced item copied or cleared.
CREATE SCHEMA IF NOT EXISTS PKPREREF;
CREATE ALIAS IF NOT EXISTS PKPREREF.COPYP4ITEM FOR 'stubs.plsql.PKPREREF.copyP4Item';
CREATE ALIAS IF NOT EXISTS PKPREREF.CLEARP4DATA FOR 'stubs.plsql.PKPREREF.clearP4Data';
